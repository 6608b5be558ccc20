#!/usr/bin/env python3
"""Writes plain placeholder art: one solid ellipse (or rectangle with --rect) per name, as a small PNG
in src/main/res/drawable, its colour taken from the name so that different things look different
(an animal's pictures share one colour).
usage: tools/placeholder.py [--rect] [--size WxH] name...   (a developer tool; the build does not run it)"""
import os, re, struct, sys, zlib, hashlib

def png(path, w, h, rgb, rect):
    rows = []
    for y in range(h):
        row = bytearray(b'\x00')
        for x in range(w):
            inside = rect or ((x + .5 - w / 2) / (w / 2)) ** 2 + ((y + .5 - h / 2) / (h / 2)) ** 2 <= 1
            row += bytes(rgb) + b'\xff' if inside else b'\x00\x00\x00\x00'
        rows.append(bytes(row))
    def chunk(t, d):
        return struct.pack('>I', len(d)) + t + d + struct.pack('>I', zlib.crc32(t + d) & 0xffffffff)
    with open(path, 'wb') as f:
        f.write(b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', w, h, 8, 6, 0, 0, 0))
                + chunk(b'IDAT', zlib.compress(b''.join(rows), 9)) + chunk(b'IEND', b''))

args = sys.argv[1:]
rect = '--rect' in args
size = (64, 48)
if '--size' in args:
    i = args.index('--size'); size = tuple(int(v) for v in args[i + 1].split('x')); del args[i:i + 2]
out = os.path.join(os.path.dirname(os.path.abspath(__file__)), '..', 'src', 'main', 'res', 'drawable')
os.makedirs(out, exist_ok=True)
for name in (a for a in args if a != '--rect'):
    # an animal's pictures (<slug>_left, <slug>_right, trans_<slug>) share its colour
    d = hashlib.md5(re.sub(r'^trans_|_(left|right)$', '', name).encode()).digest()
    rgb = (40 + d[0] % 176, 40 + d[1] % 176, 40 + d[2] % 176)   # mid tones: dark text stays readable on them
    png(os.path.join(out, name + '.png'), size[0], size[1], rgb, rect)
